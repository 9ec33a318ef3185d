/*
 * Provides NTLM authentication to Apache HttpClient. Each create call returns a new NTLMScheme
 * built on a fresh JCIFSEngine and ignores the context.
 */
package com.syterel.share;

import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthSchemeProvider;
import org.apache.http.impl.auth.NTLMScheme;
import org.apache.http.protocol.HttpContext;

public class NTLMSchemeFactory implements AuthSchemeProvider {
	
	public AuthScheme create(HttpContext context) {
		return new NTLMScheme(new JCIFSEngine());
	}
}
