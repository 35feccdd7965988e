/*
 * Serializable type that declares no fields or methods of its own.
 */
package com.cg.tvlive.bean;

import java.io.Serializable;

public class LiveShareBean implements Serializable {
}
