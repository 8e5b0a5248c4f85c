/*
 * Empty public class with no fields or methods.
 */
package com.example.silver.base;

public class BaseRequest {
}
