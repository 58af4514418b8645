/*
 * Plain mutable holder of a name, a file path, a folder path and an int id, read and written only
 * through getters and setters.
 */
package com.sm.videomakerlibrary.model;

/** An album (its folder and first image) or one photo of an album. */
public class ImageModel {
    private int id;
    private String name;
    private String pathFile;
    private String pathFolder;

    public ImageModel() {
    }

    /**
     * Leaves id at 0; only setId changes it.
     */
    public ImageModel(String name, String pathFile, String pathFolder) {
        this.name = name;
        this.pathFile = pathFile;
        this.pathFolder = pathFolder;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPathFile() {
        return pathFile;
    }

    public void setPathFile(String pathFile) {
        this.pathFile = pathFile;
    }

    public String getPathFolder() {
        return pathFolder;
    }

    public void setPathFolder(String pathFolder) {
        this.pathFolder = pathFolder;
    }
}
