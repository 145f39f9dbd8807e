/*
 * Models a three-level tree. The top holds onePortCityid and onePortCityname plus a list of
 * ListBeanX, each ListBeanX holds twoPortCityid and twoPortCityname plus a list of ListBean, and
 * each ListBean holds threePortCityid and threePortCityname. Lookups walk from top to bottom
 * through two fields that are both named list but hold different element types.
 */
package com.example.library.bean;

import java.util.List;

public class RegionBean {

    private String onePortCityid;//省份

    private String onePortCityname;



    /**
     * Null until set; callers iterating it must check for null first, because no empty list is
     * created.
     */
    private List<ListBeanX> list;

    public String getOnePortCityid() {
        return onePortCityid;
    }

    public void setOnePortCityid(String onePortCityid) {
        this.onePortCityid = onePortCityid;
    }

    public String getOnePortCityname() {
        return onePortCityname;
    }

    public void setOnePortCityname(String onePortCityname) {
        this.onePortCityname = onePortCityname;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public static class ListBeanX {

        private String twoPortCityid;
        private String twoPortCityname;

        public String getTwoPortCityid() {
            return twoPortCityid;
        }

        public void setTwoPortCityid(String twoPortCityid) {
            this.twoPortCityid = twoPortCityid;
        }

        public String getTwoPortCityname() {
            return twoPortCityname;
        }

        public void setTwoPortCityname(String twoPortCityname) {
            this.twoPortCityname = twoPortCityname;
        }

        /**
         * Declared after the accessors that use it; field order in the source has no effect in
         * Java, so this inner list behaves like the outer one.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String threePortCityname;
            private String threePortCityid;

            public String getThreePortCityname() {
                return threePortCityname;
            }

            public void setThreePortCityname(String threePortCityname) {
                this.threePortCityname = threePortCityname;
            }

            public String getThreePortCityid() {
                return threePortCityid;
            }

            public void setThreePortCityid(String threePortCityid) {
                this.threePortCityid = threePortCityid;
            }
        }
    }
}
