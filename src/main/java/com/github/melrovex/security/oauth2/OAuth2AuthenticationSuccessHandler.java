/*
 * Turns a successful login into an OAuth2 access token for one fixed client. It builds a
 * "password" grant request from that client's id and scope, pairs it with the user's
 * authentication, and asks the token services for a token. The token, or an authentication failure
 * from issuing it, goes to the adapted handler.
 */
package com.github.melrovex.security.oauth2;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.common.OAuth2AccessToken;
import org.springframework.security.oauth2.provider.ClientDetails;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.security.oauth2.provider.TokenRequest;
import org.springframework.security.oauth2.provider.token.AuthorizationServerTokenServices;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;

/**
 * Issues the client's access token after a login and hands it to the AdaptedAuthenticationHandler.
 */
public class OAuth2AuthenticationSuccessHandler implements AuthenticationSuccessHandler {

    /**
     * Supplies the client id and scope for every token request, whatever the HTTP request
     * contains.
     */
    private final ClientDetails client;
    private final AuthorizationServerTokenServices tokenServices;
    /**
     * Receives both outcomes, so it must be set through the setter before the first login
     * succeeds.
     */
    private AdaptedAuthenticationHandler adaptedHandler;

    public OAuth2AuthenticationSuccessHandler(ClientDetails client, AuthorizationServerTokenServices tokenServices) {
        this.client = client;
        this.tokenServices = tokenServices;
    }

    public void setAdaptedHandler(AdaptedAuthenticationHandler adaptedHandler) {
        this.adaptedHandler = adaptedHandler;
    }

    @Override
    public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication) throws IOException, ServletException {
        OAuth2AccessToken token;
        try {
            // A null parameter map goes into the token request; createOAuth2Request fills the rest
            // from the client.
            token = tokenServices.createAccessToken(new OAuth2Authentication(new TokenRequest(null, client.getClientId(), client.getScope(), "password").createOAuth2Request(client), authentication));
        } catch (AuthenticationException e) {
            // The return keeps onSuccess from also running after a failure.
            adaptedHandler.onFailure(request, response, e);
            return;
        }
        adaptedHandler.onSuccess(request, response, authentication, token);
    }
}
