package com.example.library.bean;

/**
 * The account that registration created: the same record as LoginBean, of which the caller
 * reads userid.
 */
public class RegisterBean extends LoginBean {
}
