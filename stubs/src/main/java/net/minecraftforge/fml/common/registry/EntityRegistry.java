// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {

    private static final Map<ResourceLocation, Class<? extends Entity>> ENTITIES = new LinkedHashMap<>();

    /** Only the name and class matter to the stand-in (there is no tracking between sides for mod entities). */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        ENTITIES.put(registryName, entityClass);
    }

    /** Host only: the registered mod entities by registry name, in registration order. */
    public static Map<ResourceLocation, Class<? extends Entity>> entities() {
        return ENTITIES;
    }
}
