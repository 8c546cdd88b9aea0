/*
 * Builds image URLs from an Image record in the form BASE_URL/folder/size/uri. The item type id
 * picks the folder, the ItemSize constant's toString gives the pixel-size segment, and backslashes
 * in the stored uri are removed. The song and jukebox helpers differ only in which size they
 * request.
 */
package com.elnono.secretdj.ui;

import com.elnono.secretdj.api.model.common.Image;
import com.elnono.secretdj.api.model.common.ItemsItem;

public class SecretDjUriResolver {

    public static final String BASE_URL = "https://images.example";

    public String getSongThumbUri(ItemsItem itemsItem) {
        return getURLWithSize(itemsItem.image, ItemSize.MEDIUM);
    }

    public String getJukeboxHiFiThumbUri(Image image) {
        return getURLWithSize(image, ItemSize.HUDGE);
    }

    public String getJukeboxHiFiThumbUri(ItemsItem itemsItem) {
        return getURLWithSize(itemsItem.image, ItemSize.HUDGE);
    }

    public String getSongHiFiUri(ItemsItem itemsItem) {
        return getURLWithSize(itemsItem.image, ItemSize.HUDGE);
    }

    /**
     * Example: an Image with itemTypeId 2 and uri covers\/a.jpg requested at MEDIUM gives BASE_URL
     * followed by /songcovers/260x260/covers/a.jpg. A null image or null uri throws
     * NullPointerException.
     */
    public String getURLWithSize(Image image, ItemSize itemSize) {
        String uri = unescape(image.uri);
        String path = getPathFromItemTypeId(image.itemTypeId);
        String size = itemSize.toString();

        StringBuilder sb = new StringBuilder()
                .append(BASE_URL)
                .append("/").append(path)
                .append("/").append(size)
                .append("/").append(uri);

        return sb.toString();
    }

    private String getPathFromItemTypeId(int itemTypeIds) {
        switch (itemTypeIds) {
            case 1:
                return "albumcovers";
            case 2:
                return "songcovers";
            case 134217728:
                return "jukeboxes";
            case 536870912:
                return "venues";
            case 1073741824:
                return "useravatars";
            // An unmatched id yields an empty folder, so the URL has two adjacent slashes before
            // the size.
            default:
                return "";
        }
    }

    /**
     * Removes every backslash, turning escaped slashes such as \/ into plain /.
     */
    private String unescape(String source) {
        return source.replace("\\", "");
    }

    /**
     * Each constant overrides toString to give its size segment, so name() and toString() differ;
     * code that needs the constant's name must use name().
     */
    public enum ItemSize {
        SMALL {
            @Override
            public String toString() {
                return "160x160";
            }
        }, MEDIUM {
            @Override
            public String toString() {
                return "260x260";
            }
        }, LARGE {
            @Override
            public String toString() {
                return "480x480";
            }
        }, HUDGE {
            @Override
            public String toString() {
                return "640x640";
            }
        }
    }
}
