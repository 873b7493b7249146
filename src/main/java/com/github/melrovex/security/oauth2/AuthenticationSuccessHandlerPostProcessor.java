/*
 * Single-method hook that is handed an OAuth2AuthenticationSuccessHandler to adjust.
 */
package com.github.melrovex.security.oauth2;

@FunctionalInterface
public interface AuthenticationSuccessHandlerPostProcessor {

    void postProcess(OAuth2AuthenticationSuccessHandler handler);

}
