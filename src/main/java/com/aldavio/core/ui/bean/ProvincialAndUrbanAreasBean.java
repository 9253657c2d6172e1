/*
 * Models a fixed three-level tree of regions: the outer bean is the root node, ChildListDTO nodes
 * form the middle level and ChildListDTOBB nodes are leaves with no child list. Every level
 * carries the same parent_id, region_id and region_name trio. Nothing here checks that a child's
 * parent_id matches its enclosing node's region_id, so the nesting of lists alone expresses the
 * hierarchy. A fourth level cannot be represented without another nested type.
 */
package com.aldavio.core.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区数据
 */

public class ProvincialAndUrbanAreasBean implements Serializable {

    /**
     * The underscored names carry into the accessors, so getParent_id and its siblings expose
     * properties literally named parent_id, region_id and region_name; renaming a field also
     * changes the name Java serialization writes for it.
     */
    private Integer parent_id;
    private Integer region_id;
    private String region_name;
    /**
     * Null until set, so code walking the tree must check it before iterating.
     */
    private List<ChildListDTO> child_list;

    public Integer getParent_id() {
        return parent_id;
    }

    public Integer getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public List<ChildListDTO> getChild_list() {
        return child_list;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    public void setRegion_id(Integer region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public void setChild_list(List<ChildListDTO> child_list) {
        this.child_list = child_list;
    }

    public static class ChildListDTO implements Serializable {

        private Integer parent_id;
        private Integer region_id;
        private String region_name;
        private List<ChildListDTOBB> child_list;

        public Integer getParent_id() {
            return parent_id;
        }

        public Integer getRegion_id() {
            return region_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public List<ChildListDTOBB> getChild_list() {
            return child_list;
        }

        public void setParent_id(Integer parent_id) {
            this.parent_id = parent_id;
        }

        public void setRegion_id(Integer region_id) {
            this.region_id = region_id;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public void setChild_list(List<ChildListDTOBB> child_list) {
            this.child_list = child_list;
        }

        /**
         * Leaf level: it has no child_list, so a tree built from these types always stops here.
         */
        public static class ChildListDTOBB implements Serializable {

            private Integer parent_id;
            private Integer region_id;
            private String region_name;

            public Integer getParent_id() {
                return parent_id;
            }

            public Integer getRegion_id() {
                return region_id;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setParent_id(Integer parent_id) {
                this.parent_id = parent_id;
            }

            public void setRegion_id(Integer region_id) {
                this.region_id = region_id;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            @Override
            public String toString() {
                return "ChildListDTOBB{" +
                        "parent_id=" + parent_id +
                        ", region_id=" + region_id +
                        ", region_name='" + region_name + '\'' +
                        '}';
            }

            private static final long serialVersionUID = 1L;
        }

        @Override
        public String toString() {
            return "ChildListDTO{" +
                    "child_list=" + child_list +
                    ", parent_id=" + parent_id +
                    ", region_id=" + region_id +
                    ", region_name='" + region_name + '\'' +
                    '}';
        }

        private static final long serialVersionUID = 1L;
    }

    /**
     * Prints child_list first, and each element prints its own children, so the output covers the
     * whole tree; a root with 2 middle nodes holding 3 leaves each prints 1 + 2 + 6 = 9 node
     * strings.
     */
    @Override
    public String toString() {
        return "ProvincialAndUrbanAreasBean{" +
                "child_list=" + child_list +
                ", parent_id=" + parent_id +
                ", region_id=" + region_id +
                ", region_name='" + region_name + '\'' +
                '}';
    }

    /**
     * Each nested class declares its own fixed serialVersionUID, so adding a field to one level
     * keeps earlier streams readable, with the new field left at its default.
     */
    private static final long serialVersionUID = 1L;
}
