package com.norvaro.namephotooncake.model;

/**
 * One entry of the "savelist" preference, stored with Gson.
 */
public class SavedText {
    private String id;
    private String text;

    public SavedText(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
