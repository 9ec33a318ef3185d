/*
 * Supplies the NTLM engine for the client's NTLM scheme: generateType1Msg opens the handshake, and
 * generateType3Msg answers the challenge the server sends back, each message passing as Base64
 * text.
 */
package com.syterel.share;

import java.io.IOException;

import jcifs.ntlmssp.NtlmFlags;
import jcifs.ntlmssp.Type1Message;
import jcifs.ntlmssp.Type2Message;
import jcifs.ntlmssp.Type3Message;
import jcifs.util.Base64;

import org.apache.http.impl.auth.NTLMEngine;
import org.apache.http.impl.auth.NTLMEngineException;

/**
 * Builds the NTLM handshake messages for NTLMScheme with jcifs: the Type 1 negotiation, and the
 * Type 3 answer to the server's Type 2 challenge. Messages travel Base64-encoded.
 */
public class JCIFSEngine implements NTLMEngine {

	/**
	 * Fixed flags of the opening message; they do not depend on the domain or workstation passed
	 * in.
	 */
	private static final int TYPE_1_FLAGS = NtlmFlags.NTLMSSP_NEGOTIATE_56 | NtlmFlags.NTLMSSP_NEGOTIATE_128
			| NtlmFlags.NTLMSSP_NEGOTIATE_NTLM2 | NtlmFlags.NTLMSSP_NEGOTIATE_ALWAYS_SIGN
			| NtlmFlags.NTLMSSP_REQUEST_TARGET;

	public String generateType1Msg(String domain, String workstation) throws NTLMEngineException {
		Type1Message type1Message = new Type1Message(TYPE_1_FLAGS, domain, workstation);
		return Base64.encode(type1Message.toByteArray());
	}

	public String generateType3Msg(String username, String password, String domain, String workstation,
			String challenge) throws NTLMEngineException {
		Type2Message type2Message;
		try {
			type2Message = new Type2Message(Base64.decode(challenge));
		} catch (IOException e) {
			// A challenge whose bytes jcifs cannot parse ends the handshake with
			// NTLMEngineException.
			throw new NTLMEngineException("Invalid NTLM type 2 message", e);
		}
		int type2Flags = type2Message.getFlags();
		// XOR with all ones gives the complement of the two target-type bits, so the AND keeps
		// every server flag except those two.
		int type3Flags = type2Flags & (0xffffffff ^ (NtlmFlags.NTLMSSP_TARGET_TYPE_DOMAIN | NtlmFlags.NTLMSSP_TARGET_TYPE_SERVER));
		Type3Message type3Message = new Type3Message(type2Message, password, domain, username, workstation, type3Flags);
		return Base64.encode(type3Message.toByteArray());
	}
}
