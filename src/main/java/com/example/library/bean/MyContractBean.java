/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.example.library.bean;

public class MyContractBean {
}
