/*
 * Declares an abstract class with no members, so it defines nothing and cannot be instantiated.
 */
package com.fenrotor.care.identify.gardening.utils;

public abstract class UtilityStub {
}
