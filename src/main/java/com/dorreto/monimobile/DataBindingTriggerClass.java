/*
 * Declares an empty public class that has no members and no behavior.
 */
package com.dorreto.monimobile;

public class DataBindingTriggerClass {
}
