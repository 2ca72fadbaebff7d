// Stand-in for Prime MVC.
package org.primeframework.mvc.security;

public class UnauthenticatedException extends RuntimeException {
}
