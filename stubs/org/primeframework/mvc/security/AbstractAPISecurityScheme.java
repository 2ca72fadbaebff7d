// Stand-in for Prime MVC.
package org.primeframework.mvc.security;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.primeframework.mvc.action.ActionInvocationStore;

public abstract class AbstractAPISecurityScheme {
  protected AbstractAPISecurityScheme(ActionInvocationStore actionInvocationStore, HttpServletRequest request) {
  }

  protected abstract Set<String> allowedMethods(String authenticationKey, String actionURI);
}
