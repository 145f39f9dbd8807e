package com.example.library.bean;

/**
 * One activity as its detail page shows it: the same record as a row of ActicityBean.
 */
public class ActivityDetailBean extends ActicityBean.ListAllBean {
}
