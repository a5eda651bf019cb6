/*
 * Common serializable parent for the bean classes that extend it.
 */
package com.mellavo.jsspro.bean;

import java.io.Serializable;

public class BaseBean implements Serializable{
}
