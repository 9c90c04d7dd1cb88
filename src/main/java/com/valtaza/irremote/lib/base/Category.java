package com.valtaza.irremote.lib.base;

import androidx.annotation.Keep;

/**
 * Remote categories, numbered as the IR data server numbers them.
 */
@Keep
public enum Category {
    /**
     * getCategory matches on id, not on declaration order, so constants may move but each id must
     * keep the server's number.
     */
    AIR_CONDITIONER(1, "Air Conditioner"),
    TV(2, "TV"),
    STB(3, "Set-top Box"),
    NET_BOX(4, "Network Box"),
    IPTV(5, "IPTV"),
    DVD(6, "DVD"),
    FAN(7, "Fan"),
    PROJECTOR(8, "Projector"),
    AUDIO(9, "Audio"),
    LIGHT(10, "Light"),
    BSTB(11, "Broadcast Set-top Box"),
    CLEANING_ROBOT(12, "Cleaning Robot"),
    AIR_CLEANER(13, "Air Cleaner"),
    DYSON(14, "Dyson");

    private final int id;
    private final String name;

    Category(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /** Display name, appended to a brand name for a remote's default name. */
    public String getName() {
        return name;
    }

    /** The category with this id, or null for an unknown id. */
    public static Category getCategory(int id) {
        // A linear scan over fourteen values; with a duplicate id, the first one declared would
        // always win.
        for (Category category : values()) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }
}
