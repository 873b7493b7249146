/*
 * Callback contract for the outcome of an OAuth2 authentication: onSuccess gets the Authentication
 * together with its OAuth2AccessToken, and onFailure gets the AuthenticationException.
 */
package com.github.melrovex.security.oauth2;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.common.OAuth2AccessToken;

public interface AdaptedAuthenticationHandler {

    /**
     * Implementations write the reply to the response themselves, and IOException or
     * ServletException propagates to the caller.
     */
    void onSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication, OAuth2AccessToken accessToken) throws IOException, ServletException;


    void onFailure(HttpServletRequest request, HttpServletResponse response, AuthenticationException exception) throws IOException, ServletException;
}
