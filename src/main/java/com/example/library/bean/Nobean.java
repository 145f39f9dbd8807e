/*
 * Declares another empty public class; it holds no state at all.
 */
package com.example.library.bean;

public class Nobean {
}
