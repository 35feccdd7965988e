/*
 * Declares an empty class that holds no data and defines no behaviour.
 */
package com.cg.tvlive.bean;

public class AudienceInfo {
}
