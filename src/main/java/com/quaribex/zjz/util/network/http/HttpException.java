/*
 * Checked exception that doInBackground may throw; AsyncTaskManager maps it to HTTP_ERROR_CODE.
 */
package com.quaribex.zjz.util.network.http;

public class HttpException extends Exception {
}
