package com.zalvono.authentication.api.domain;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * An authentication key and what it may call.
 */
public class AuthenticationKey {
  public Permissions permissions;

  public static class Permissions {
    public Map<String, Set<String>> endpoints = new HashMap<>();
  }
}
