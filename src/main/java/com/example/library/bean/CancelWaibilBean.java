package com.example.library.bean;

/**
 * Cancelled-waybill statistics: the same answer of TShippinglist/TransportTShipping as
 * OrderstatistBean.
 */
public class CancelWaibilBean extends OrderstatistBean {
}
