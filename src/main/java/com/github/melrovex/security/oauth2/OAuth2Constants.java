package com.github.melrovex.security.oauth2;

/**
 * OAuth2 协议相关常量
 *
 */
public class OAuth2Constants {

    /**
     * 默认的授权服务 token 令牌请求路径
     */
    public static final String DEFAULT_OAUTH_TOKEN_ENDPOINTS = "/oauth/token";

}
