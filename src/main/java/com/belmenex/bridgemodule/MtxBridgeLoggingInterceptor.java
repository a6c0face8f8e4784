/*
 * Logs each HTTP exchange that passes through an OkHttp chain and hides sensitive values before
 * any line reaches the abstract log method. intercept writes the request line, headers and body,
 * then calls proceed. After that it writes the status, the headers and, unless shouldLogBody says
 * otherwise, the response body. Three masking helpers share the list from getSensitiveParamNames:
 * one for name=value pairs, one for JSON string fields and one for whole header values. Subclasses
 * supply the log sink and may override the name list or the body filter.
 */
package com.belmenex.bridgemodule;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Connection;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

public abstract class MtxBridgeLoggingInterceptor implements Interceptor {
	private static final Charset utf8Charset = Charset.forName("UTF-8");
	private static final String logTag = "MtxOkHttpCall";

	/**
	 * Any Content-Encoding other than identity, compared case-insensitively (e.g. gzip), means the
	 * bytes are not readable text, so the body is skipped.
	 */
	private boolean hasEncodedContent(Headers headers) {
		String contentEncoding = headers.get("Content-Encoding");
		return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
	}

	/**
	 * Copies at most the first 64 bytes so the original buffer is not consumed, then decodes up to
	 * 16 code points. An empty buffer counts as text; a control character that is not whitespace
	 * marks the buffer as binary.
	 */
	private boolean isPlainText(Buffer buffer) {
		try {
			Buffer prefix = new Buffer();
			buffer.copyTo(prefix, 0L, buffer.size() < 64L ? buffer.size() : 64L);

			for(int i = 0; i < 16; ++i) {
				if (prefix.exhausted()) {
					return true;
				}

				int codePoint = prefix.readUtf8CodePoint();
				if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
					return false;
				}
			}

			return true;
		} catch (EOFException e) {
			return false;
		}
	}

	/**
	 * Mask sensitive data like Password
	 * */
	private String maskSensitiveParams(String log){
		// Matching is case-sensitive. Each value runs to the next & or to the end, e.g.
		// "u=a&Password=secret&x=1" becomes "u=a&Password=XXXXXX&x=1".
		for (String paramName : getSensitiveParamNames()){
			String key = paramName + "=";
			int paramPart = log.indexOf(key);
			while (paramPart != -1) {
				int searchFrom = paramPart + 1;
				// A match preceded by a letter or digit belongs to a longer name and is left
				// alone. So "NewPassword=" is skipped by the Password pass and masked by its own
				// pass.
				if (paramPart == 0 || !Character.isLetterOrDigit(log.charAt(paramPart - 1))) {
					int valueStart = paramPart + key.length();
					int next = log.indexOf("&", valueStart);
					if (next == -1) next = log.length();
					log = log.substring(0, valueStart) + "XXXXXX" + log.substring(next);
					// Resuming after the inserted mask stops the scan from re-matching text it has
					// just replaced.
					searchFrom = valueStart + "XXXXXX".length();
				}
				paramPart = log.indexOf(key, searchFrom);
			}
		}
		return log;
	}

	/**
	 * Masks the string values of the same keys in a JSON body, matched case-sensitively. Example:
	 * {"SessionKey":"abc"} becomes {"SessionKey":"XXXXXX"}.
	 */
	private String maskSensitiveJson(String log){
		for (String paramName : getSensitiveParamNames()){
			// The value group accepts backslash escapes, so an escaped quote does not end the
			// match early. Only string values are masked, because the pattern needs a quote after
			// the colon.
			log = log.replaceAll("(\"" + Pattern.quote(paramName) + "\"\\s*:\\s*\")(?:[^\"\\\\]|\\\\.)*\"", "$1XXXXXX\"");
		}
		return log;
	}

	/**
	 * Used for header names, where a match hides the whole value; unlike the body masks, this
	 * ignores case.
	 */
	private boolean isSensitiveParamName(String name){
		for (String paramName : getSensitiveParamNames()){
			if (paramName.equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns a fresh array on each call; overriding it changes what all three masking paths hide.
	 */
	protected String[] getSensitiveParamNames(){
		return new String[]{"Password", "NewPassword", "Otp", "SessionKey", "DevicePairToken"};
	}

	/**
	 * Looks only at form bodies, through their first encoded value. The literals equal the
	 * MTXBridgeMsgTypes values Security_List_Request, DEFAULT_USER_SETTING_GET, Configuration,
	 * REQUEST_NOTIFICATION_LIST and CATEGORY_REPORT_LIST. It is consulted only for the response
	 * body.
	 */
	protected boolean shouldLogBody(Request request){
		boolean shouldLog = true;
		RequestBody requestBody = request.body();
		if (requestBody instanceof FormBody){
			FormBody formBody = (FormBody) requestBody;
			if (formBody.size()>0){
				String requestBodyType = formBody.encodedValue(0);
				if ("x".equals(requestBodyType) || "C5".equals(requestBodyType) || "C1".equals(requestBodyType) || "PM2".equals(requestBodyType) || "N2".equals(requestBodyType)){
					shouldLog = false;
				}
			}
		}

		return shouldLog;
	}

	public abstract void log(String message);

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		RequestBody requestBody = request.body();
		boolean hasRequestBody = requestBody != null;
		Connection connection = chain.connection();
		StringBuilder buf = new StringBuilder();
		buf.append("--> ").append(request.method()).append(' ').append(request.url());
		String protocol = connection != null ? " " + connection.protocol() : "";
		buf.append(protocol);
		log(maskSensitiveParams(buf.toString()));
		if (hasRequestBody) {
			if (requestBody.contentType() != null) {
				log("Content-Type: " + requestBody.contentType());
			}

			if (requestBody.contentLength() != -1L) {
				log("Content-Length: " +  + requestBody.contentLength());
			}
		}

		Headers headers = request.headers();
		int headerIndex = 0;

		for(int headerCount = headers.size(); headerIndex < headerCount; ++headerIndex) {
			String headerName = headers.name(headerIndex);
			// Ignore content-type and content-length headers
			if (!"Content-Type".equalsIgnoreCase(headerName) && !"Content-Length".equalsIgnoreCase(headerName)){
				// Content-Type and Content-Length were already printed from the body, so skipping
				// them avoids duplicates.
				log(headerName + ": " + (isSensitiveParamName(headerName) ? "XXXXXX" : headers.value(headerIndex)));
			}

		}

		if (!hasRequestBody) {
			log("--> END " + request.method());
		} else if (this.hasEncodedContent(request.headers())) {
			log("--> END " + request.method() + " (encoded body omitted)");
		} else {
			Buffer requestBuffer = new Buffer();
			// The body is written into a separate buffer only for logging; sending the request
			// writes it again.
			requestBody.writeTo(requestBuffer);
			Charset requestCharset = utf8Charset;
			MediaType requestContentType = requestBody.contentType();
			if (requestContentType != null) {
				requestCharset = requestContentType.charset(requestCharset);
			}

			log("");
			if (this.isPlainText(requestBuffer)) {
				String rowLog = requestBuffer.readString(requestCharset);
				log(maskSensitiveParams(rowLog));
				log("--> END " + request.method() + " (" + requestBody.contentLength() + "-byte body)");
			} else {
				log("--> END " + request.method() + " (binary " + requestBody.contentLength() + "-byte body omitted)");
			}
		}

		long startNs = System.nanoTime();

		Response chainResponse;
		try {
			Response response = chain.proceed(request);
			chainResponse = response;
		} catch (Exception e) {
			log("<-- HTTP FAILED: " + e);
			throw e;
		}

		// Timing stops when proceed returns, before the response body is buffered below.
		long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

		ResponseBody responseBody = chainResponse.body();
		long contentLength = responseBody.contentLength();
		log("<-- " + chainResponse.code() + (chainResponse.message().isEmpty() ? "" : ' ' + chainResponse.message()) + ' ' + maskSensitiveParams(chainResponse.request().url().toString()) + " (" + tookMs + "ms" + ')');
		headers = chainResponse.headers();
		headerIndex = 0;

		for(int responseHeaderCount = headers.size(); headerIndex < responseHeaderCount; ++headerIndex) {
			log(headers.name(headerIndex) + ": " + (isSensitiveParamName(headers.name(headerIndex)) ? "XXXXXX" : headers.value(headerIndex)));
		}

		if(!shouldLogBody(request)){
			log("--> END HTTP Response from url: " + maskSensitiveParams(request.url().toString()) + " will not be logged!!");
		}else if (!HttpHeaders.hasBody(chainResponse)) {
			log("<-- END HTTP");
		} else if (this.hasEncodedContent(chainResponse.headers())) {
			log("<-- END HTTP (encoded body omitted)");
		} else {
			BufferedSource source = responseBody.source();
			// Buffers the whole body inside the source without consuming it, so the caller can
			// still read the response.
			source.request(Long.MAX_VALUE);
			Buffer responseBuffer = source.buffer();
			Charset responseCharset = utf8Charset;
			MediaType responseContentType = responseBody.contentType();
			if (responseContentType != null) {
				responseCharset = responseContentType.charset(responseCharset);
			}

			if (!this.isPlainText(responseBuffer)) {
				log("");
				log("<-- END HTTP (binary " + responseBuffer.size() + "-byte body omitted)");
				return chainResponse;
			}

			// A length of -1 (unknown) is still logged; only a declared empty body is skipped.
			// clone() reads a copy, which leaves the buffered bytes in place.
			if (contentLength != 0L) {
				String rowLog = responseBuffer.clone().readString(responseCharset);
				log("");
				// JSON fields are masked first, then any name=value pairs in the same text.
				log(maskSensitiveParams(maskSensitiveJson(rowLog)));
			}

			log("<-- END HTTP (" +responseBuffer.size() + "-byte body)");
		}

		return chainResponse;
	}
}
