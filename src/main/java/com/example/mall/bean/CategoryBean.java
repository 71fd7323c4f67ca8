/*
 * Two-level category tree: each top level holds its name and its list of subcategories, each with
 * an id, name and icon.
 */
package com.example.mall.bean;

import java.util.List;

/**
 * A top-level goods category with its subcategories. A subcategory id is what GoodsList filters by
 * (extra "category").
 */
public class CategoryBean {
    private String category_name;
    private List<SubBean> sub;

    public String getCategory_name() {
        return category_name;
    }

    public List<SubBean> getSub() {
        return sub;
    }

    /**
     * A subcategory's category_name is its own name, separate from its parent's.
     */
    public static class SubBean {
        private String id;
        private String category_name;
        private String category_icon;

        public String getId() {
            return id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_icon() {
            return category_icon;
        }
    }
}
