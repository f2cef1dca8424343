/*
 * Empty item type that HomeHeadViewBinder takes as its item type.
 */
package com.quaribex.zjz.util.entity;

public class HomeHeadEntity {
}
