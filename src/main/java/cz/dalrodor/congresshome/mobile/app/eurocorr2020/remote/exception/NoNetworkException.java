package cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.exception;

/**
 * Error thrown when data cannot be loaded from network since network is unavailable
 */
public class NoNetworkException extends RuntimeException {}
