package com.example.library.bean;

/**
 * One system message as its detail page shows it: the same record as a row of SystemMessageBean.
 */
public class SystemMessageDetailBean extends SystemMessageBean.WaybillBean {
}
