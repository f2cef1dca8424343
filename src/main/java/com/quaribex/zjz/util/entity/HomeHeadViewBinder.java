/*
 * Draws each HomeHeadEntity as PlainViewBinder's default blank TextView.
 */
package com.quaribex.zjz.util.entity;

public class HomeHeadViewBinder extends PlainViewBinder<HomeHeadEntity> {
}
