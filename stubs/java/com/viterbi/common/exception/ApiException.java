// Replacement for the maker's framework (com.viterbi.common, not served): a failed request.
package com.viterbi.common.exception;

public class ApiException extends Exception {
    public ApiException(Throwable cause) {
        super("网络请求失败: " + cause.getMessage(), cause);
    }
}
