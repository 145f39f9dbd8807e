package com.example.library.bean;

/**
 * A listing as the contract list shows it: the same record that
 * TShippinglist/findTShippinglist answers as InvoiceBean.
 */
public class AgreeMentBean extends InvoiceBean {
}
