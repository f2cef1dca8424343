/*
 * Mutable holder for one photo size with id, display name and dimension text such as 25×35mm. Only
 * name and size have getters.
 */
package com.quaribex.zjz.util.entity;

/**
 * 证件照规格
 */
public class SizeEntity {

    private String id;
    private String name;
    private String size;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
