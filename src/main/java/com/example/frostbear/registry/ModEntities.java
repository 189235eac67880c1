package com.example.frostbear.registry;

import com.example.frostbear.FrostBear;
import com.example.frostbear.entity.FrostBearEntity;
import com.example.frostbear.entity.IceSpikeEntity;
import com.example.frostbear.platform.RegEntry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

/**
 * Registers Frost-Bear's entity types via the platform abstraction.
 */
public final class ModEntities {

    /**
     * Static holder only; FROST_BEAR registers before ICE_SPIKE because fields run in declaration
     * order at class load.
     */
    private ModEntities() {}

    /** A bear well above polar-bear size: 2.4 wide and 2.2 tall. */
    public static final RegEntry<EntityType<?>, EntityType<FrostBearEntity>> FROST_BEAR =
            FrostBear.platform().register(BuiltInRegistries.ENTITY_TYPE, "frost_bear",
                    id -> EntityType.Builder.<FrostBearEntity>of(FrostBearEntity::new, MobCategory.MONSTER)
                            .sized(2.4F, 2.2F)
                            .eyeHeight(1.9F)
                            .clientTrackingRange(10)
                            .build(id));

    /** A thin marker over the ice it raises; never saved, since its blocks are temporary. */
    public static final RegEntry<EntityType<?>, EntityType<IceSpikeEntity>> ICE_SPIKE =
            FrostBear.platform().register(BuiltInRegistries.ENTITY_TYPE, "ice_spike",
                    id -> EntityType.Builder.<IceSpikeEntity>of(IceSpikeEntity::new, MobCategory.MISC)
                            .sized(0.5F, 0.5F)
                            .noSave()
                            .clientTrackingRange(8)
                            .build(id));

    /** Forces class loading so the registrations above run; see {@link ModBlocks#init()}. */
    public static void init() {
        // Registration happens once, at class load; a second call only logs again.
        FrostBear.LOGGER.info("[FrostBear] Registering entity types");
    }
}
