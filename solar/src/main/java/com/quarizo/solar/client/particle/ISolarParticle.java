/*
 * Flags that ParticleRenderer reads from each particle; isAdditive picks the blending pass it is
 * drawn in.
 */
package com.quarizo.solar.client.particle;

public interface ISolarParticle {
    boolean isAdditive();

    boolean hasDepth();
}
