/*
 * Holds a two-level breakdown: a list of ListAllBean entries, each with time, MoneySum,
 * CountNumber and WeightNumber strings plus a nested list of ListAll2Bean rows keyed by SAreano
 * and DAreano. Nothing here computes or checks totals; values are stored and returned exactly as
 * set. Readers walk listAll, then each entry's listAll2, and must guard each list against null
 * because the class creates neither.
 */
package com.example.library.bean;

import java.util.List;

public class OrderstatistBean {

    /**
     * Null until setListAll runs; the stored list is the caller's own object, so later changes to
     * it through either reference are shared.
     */
    private List<ListAllBean> listAll;

    public List<ListAllBean> getListAll() {
        return listAll;
    }

    public void setListAll(List<ListAllBean> listAll) {
        this.listAll = listAll;
    }

    /**
     * One outer entry; its totals are Strings, so a caller adding CountNumber values such as "3"
     * and "4" must parse them first, or + concatenates them into "34" instead of giving 7.
     */
    public static class ListAllBean {

        private String MoneySum;
        private String time;
        private String CountNumber;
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
         * One inner row with source and destination pairs, SAreano with SAreanoname and DAreano
         * with DAreanoname; the int codes read 0 when unset, which a caller cannot tell apart from
         * a real code 0.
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
