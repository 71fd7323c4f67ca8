/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.prirovik.driver;

public class DataBindingTriggerClass {
}
