/*
 * Declares an empty public class with no fields or methods.
 */
package com.caldetix.app;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
