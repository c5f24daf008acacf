/*
 * Two-value enum that tells a top part from a bottom part.
 */
package com.quarizo.solar.common.blocks.enums;

public enum InfuserPart {
    TOP, BOTTOM;
}
