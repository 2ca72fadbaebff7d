/*
 * Fills a new key cache on each call, passes it to AuthenticationKeySecurityScheme and returns the
 * HTTP methods that scheme grants for a key and URI; main prints that result from its two
 * arguments, and the JUnit test checks it.
 */
package com.zalvono.authentication.api.service;

import com.zalvono.authentication.api.domain.AuthenticationKey;

import java.util.Set;

import org.junit.Test;
import org.primeframework.mvc.security.UnauthenticatedException;

import static org.junit.Assert.*;

/**
 * The start and test, with keys admin (no permissions) and reader (GET on /api/user).
 */
public class AuthenticationKeySecuritySchemeTest {
  public static void main(String[] args) {
    try {
      System.out.println(allowedMethods(args[0], args[1]));
    } catch (UnauthenticatedException e) {
      System.out.println("unauthenticated");
    }
  }

  static Set<String> allowedMethods(String key, String uri) {
    AuthenticationKeyCache cache = new AuthenticationKeyCache();
    // Permissions stays null here, and the test expects such a key to be granted more than GET,
    // including PATCH.
    cache.put("admin", new AuthenticationKey());
    AuthenticationKey reader = new AuthenticationKey();
    reader.permissions = new AuthenticationKey.Permissions();
    reader.permissions.endpoints.put("/api/user", Set.of("GET"));
    cache.put("reader", reader);
    return new AuthenticationKeySecurityScheme(null, null, cache).allowedMethods(key, uri);
  }

  @Test
  public void allowedMethods() {
    assertEquals(Set.of("GET"), allowedMethods("reader", "/api/user"));
    // A URI missing from the key's endpoints map must give an empty set, not an exception.
    assertEquals(Set.of(), allowedMethods("reader", "/api/key"));
    assertTrue(allowedMethods("admin", "/api/user").contains("PATCH"));
    assertThrows(UnauthenticatedException.class, () -> allowedMethods("", "/api/user"));
  }
}
