package com.zalvono.authentication.api.service;

import com.zalvono.authentication.api.domain.AuthenticationKey;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The authentication keys by their value.
 */
public class AuthenticationKeyCache extends ConcurrentHashMap<String, AuthenticationKey> {
}
