/*
 * Models a three-level record: an outer object with status and msg strings, a nested DataBean with
 * two sum strings and a list, and one ListAllBean per list entry. Every type is a plain holder.
 * Its setters store the given value as is and its getters hand it back, with no checks, parsing or
 * defaults beyond Java's own (null for references, 0 for int). Callers build the tree from the top
 * down and read it the same way, checking data and listAll for null before descending.
 */
package com.example.library.bean;

import java.util.List;

/**
 * Top-level holder; status and msg are kept as raw strings, so any test of them is a string
 * comparison done by the caller.
 */
public class MoneyListBean {

    private String status;
    private String msg;
    /**
     * Stays null until setData is called, so getData().getListAll() throws NullPointerException on
     * a bean whose data was never set.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the two totals with the row list; both totals are Strings, so summing or comparing
     * them needs parsing first.
     */
    public static class DataBean {

        private String findTWaybillMoneySum;
        private String tWaybillSumMoney;
        /**
         * The setter keeps the caller's list reference and the getter returns it, so changes made
         * through either side show up in this bean.
         */
        private List<ListAllBean> listAll;

        public String getTWaybillSumMoney() {
            return tWaybillSumMoney;
        }

        public void setTWaybillSumMoney(String tWaybillSumMoney) {
            this.tWaybillSumMoney = tWaybillSumMoney;
        }

        public String getFindTWaybillMoneySum() {
            return findTWaybillMoneySum;
        }

        public void setFindTWaybillMoneySum(String findTWaybillMoneySum) {
            this.findTWaybillMoneySum = findTWaybillMoneySum;
        }

        public List<ListAllBean> getListAll() {
            return listAll;
        }

        public void setListAll(List<ListAllBean> listAll) {
            this.listAll = listAll;
        }

        /**
         * One row of the list; the fields are independent of each other, and only Waybillstate is
         * a primitive, so it reads 0 rather than null when never set.
         */
        public static class ListAllBean {

            private String WaybillId;
            private String ShippinglistId;
            private int Waybillstate;
            private String Distance;
            private String SCityname;
            private String DCityname;
            private String Actualweight;
            /**
             * Held as a String alongside the int Waybillstate; the two are stored separately and
             * nothing here keeps them in step.
             */
            private String Waybillstate2;
            private String CarNo;
            /**
             * Money values here are Strings, so a value such as "12.50" must be parsed before any
             * arithmetic, and a null or empty value must be handled by the caller.
             */
            private String ActualPayAm;
            private String subtract;
            private String UserMp;
            private String WaybillTime;

            public String getDCityname() {
                return DCityname;
            }

            public void setDCityname(String DCityname) {
                this.DCityname = DCityname;
            }

            public String getSubtract() {
                return subtract;
            }

            public void setSubtract(String subtract) {
                this.subtract = subtract;
            }

            public String getActualPayAm() {
                return ActualPayAm;
            }

            public void setActualPayAm(String actualPayAm) {
                ActualPayAm = actualPayAm;
            }

            public String getCarNo() {
                return CarNo;
            }

            public void setCarNo(String carNo) {
                CarNo = carNo;
            }

            public String getWaybillTime() {
                return WaybillTime;
            }

            public void setWaybillTime(String waybillTime) {
                WaybillTime = waybillTime;
            }

            public String getWaybillId() {
                return WaybillId;
            }

            public void setWaybillId(String waybillId) {
                WaybillId = waybillId;
            }

            public String getShippinglistId() {
                return ShippinglistId;
            }

            public void setShippinglistId(String shippinglistId) {
                ShippinglistId = shippinglistId;
            }

            public String getSCityname() {
                return SCityname;
            }

            public void setSCityname(String SCityname) {
                this.SCityname = SCityname;
            }

            public String getActualweight() {
                return Actualweight;
            }

            public void setActualweight(String actualweight) {
                Actualweight = actualweight;
            }

            public int getWaybillstate() {
                return Waybillstate;
            }

            public void setWaybillstate(int waybillstate) {
                Waybillstate = waybillstate;
            }

            public String getWaybillstate2() {
                return Waybillstate2;
            }

            public void setWaybillstate2(String waybillstate2) {
                Waybillstate2 = waybillstate2;
            }

            public String getDistance() {
                return Distance;
            }

            public void setDistance(String Distance) {
                this.Distance = Distance;
            }

            public String getUserMp() {
                return UserMp;
            }

            public void setUserMp(String UserMp) {
                this.UserMp = UserMp;
            }
        }
    }
}
