/*
 * Draws each MsgTitleEntity as PlainViewBinder's default blank TextView.
 */
package com.quaribex.zjz.util.entity;

public class MsgTitleViewBinder extends PlainViewBinder<MsgTitleEntity> {
}
