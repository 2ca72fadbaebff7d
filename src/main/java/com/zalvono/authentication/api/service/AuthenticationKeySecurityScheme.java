/*
 * Decides which HTTP methods an API caller may use on an action URI, using the authentication key
 * found in an injected cache. allowedMethods looks the key up through getAuthenticationKey,
 * rejects unknown keys as unauthenticated, and otherwise answers from the key's permissions by
 * URI.
 */
package com.zalvono.authentication.api.service;

import com.google.inject.Inject;
import com.zalvono.authentication.api.domain.AuthenticationKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.primeframework.mvc.action.ActionInvocationStore;
import org.primeframework.mvc.security.AbstractAPISecurityScheme;
import org.primeframework.mvc.security.UnauthenticatedException;

/**
 * Security scheme implementation that uses an authentication key as the security principal.
 */
public class AuthenticationKeySecurityScheme extends AbstractAPISecurityScheme {
  /**
   * Returned whole when a key has no permissions.
   */
  private static final Set<String> ALL_METHODS = new HashSet<>(Arrays.asList("GET", "POST", "PUT", "DELETE", "OPTIONS", "TRACE", "HEAD", "CONNECT", "PATCH"));

  private final AuthenticationKeyCache cache;

  @Inject
  public AuthenticationKeySecurityScheme(ActionInvocationStore actionInvocationStore, HttpServletRequest request, AuthenticationKeyCache cache) {
    super(actionInvocationStore, request);
    this.cache = cache;
  }

  @Override
  protected Set<String> allowedMethods(String authenticationKey, String actionURI) {
    AuthenticationKey key = getAuthenticationKey(authenticationKey);
    // An unknown key fails the request instead of yielding an empty method set.
    if (key == null) {
      throw new UnauthenticatedException();
    }

    // A key without permissions may call every method on every endpoint
    if (key.permissions == null) {
      return ALL_METHODS;
    }


    // Lookup is by exact URI: permissions mapping "/api/user" to {GET} give {GET} for "/api/user"
    // but nothing for "/api/user/1".
    Set<String> methods = key.permissions.endpoints.get(actionURI);
    if (methods == null) {
      return Collections.emptySet();
    }

    return methods;
  }

  /**
   * Protected so subclasses can change where keys come from; allowedMethods treats a null result
   * as an unknown key.
   */
  protected AuthenticationKey getAuthenticationKey(String authenticationKey) {
    return cache.get(authenticationKey);
  }
}
