/*
 * Empty item type, drawn by LoadingEndViewBinder as the no-more text.
 */
package com.quaribex.zjz.util.entity;

public class LoadingEndBean {
}
