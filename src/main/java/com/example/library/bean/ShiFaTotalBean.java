/*
 * Holds a two-level breakdown with the same shape as OrderstatistBean: an outer list of
 * ListAllBean entries with time, MoneySum, CountNumber and WeightNumber strings, each with its own
 * listAll2 of ListAll2Bean rows keyed by SAreano and DAreano. The two classes are unrelated types,
 * so code written for one cannot take the other. Nothing is computed or checked here; readers go
 * from listAll into each listAll2 and must guard both against null.
 */
package com.example.library.bean;

import java.util.List;

public class ShiFaTotalBean {
    /**
     * The setter keeps the caller's list and the getter returns it, so the bean and whoever
     * created the list share one mutable object.
     */
    private List<ListAllBean> listAll;

    public List<ListAllBean> getListAll() {
        return listAll;
    }

    public void setListAll(List<ListAllBean> listAll) {
        this.listAll = listAll;
    }

    /**
     * The totals are Strings: adding WeightNumber values "1.5" and "2" needs Double.parseDouble to
     * give 3.5, while plain + yields "1.52".
     */
    public static class ListAllBean {
        private String MoneySum;
        private String CountNumber;
        private String time;
        private String WeightNumber;
        private List<ListAll2Bean> listAll2;

        public String getMoneySum() {
            return MoneySum;
        }

        public void setMoneySum(String MoneySum) {
            this.MoneySum = MoneySum;
        }

        public String getCountNumber() {
            return CountNumber;
        }

        public void setCountNumber(String CountNumber) {
            this.CountNumber = CountNumber;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWeightNumber() {
            return WeightNumber;
        }

        public void setWeightNumber(String WeightNumber) {
            this.WeightNumber = WeightNumber;
        }

        public List<ListAll2Bean> getListAll2() {
            return listAll2;
        }

        public void setListAll2(List<ListAll2Bean> listAll2) {
            this.listAll2 = listAll2;
        }

        /**
         * SAreano and DAreano are ints and read 0 when unset, while the matching name fields read
         * null in that case, so a 0 code next to a null name marks a row whose values were never
         * filled.
         */
        public static class ListAll2Bean {

            private String MoneySum;
            private String DAreanoname;
            private String CountNumber;
            private int SAreano;
            private String WeightNumber;
            private String SAreanoname;
            private int DAreano;

            public String getMoneySum() {
                return MoneySum;
            }

            public void setMoneySum(String MoneySum) {
                this.MoneySum = MoneySum;
            }

            public String getSAreanoname() {
                return SAreanoname;
            }

            public void setSAreanoname(String SAreanoname) {
                this.SAreanoname = SAreanoname;
            }

            public String getCountNumber() {
                return CountNumber;
            }

            public void setCountNumber(String CountNumber) {
                this.CountNumber = CountNumber;
            }

            public int getSAreano() {
                return SAreano;
            }

            public void setSAreano(int SAreano) {
                this.SAreano = SAreano;
            }

            public int getDAreano() {
                return DAreano;
            }

            public void setDAreano(int DAreano) {
                this.DAreano = DAreano;
            }

            public String getDAreanoname() {
                return DAreanoname;
            }

            public void setDAreanoname(String DAreanoname) {
                this.DAreanoname = DAreanoname;
            }

            public String getWeightNumber() {
                return WeightNumber;
            }

            public void setWeightNumber(String WeightNumber) {
                this.WeightNumber = WeightNumber;
            }
        }
    }
}
