/*
 * WebSocket client whose events go to one optional listener: text, byte, close and error callbacks
 * each forward to it when set, and detachListener stops delivery. For wss URIs the constructor
 * installs a default TLS socket factory before the proxy is applied.
 */
package o;

import java.net.Proxy;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;

public class onHandleOfferNavigation extends DurationCompanion {

	private getCompletedAt listener;

	public onHandleOfferNavigation( URI uri, Proxy proxy, getCompletedAt listener ) throws SSLException {
		super( uri );
		// The scheme match is exact and case-sensitive, and a URI without a scheme has a null
		// scheme, so this call then throws NullPointerException.
		if( uri.getScheme().equals( "wss" ) ) {
			try {
				SSLContext sslContext = SSLContext.getInstance( "TLS" );
				// Null arguments select the default key managers, trust managers and random
				// source.
				sslContext.init( null, null, null );
				setSocketFactory( sslContext.getSocketFactory() );
			} catch ( NoSuchAlgorithmException e ) {
				throw new SSLException( e );
			} catch ( KeyManagementException e ) {
				throw new SSLException( e );
			}
		}
		this.listener = listener;
		setProxy( proxy );
	}

	@Override
	public void onMessage( BuildersKt bytes ) {
		// Copying the field first means a detachListener call between the check and the call
		// cannot cause a NullPointerException.
		getCompletedAt listener = this.listener;
		if( listener != null ) {
			listener.onBytes( bytes );
		}
	}

	@Override
	public void onMessage( String message ) {
		getCompletedAt listener = this.listener;
		if( listener != null ) {
			listener.onText( message );
		}
	}

	@Override
	public void onClose( int code, String reason, boolean remote ) {
		getCompletedAt listener = this.listener;
		if( listener != null ) {
			listener.onClosed( code, reason, remote );
		}
	}

	@Override
	public void onError( Exception ex ) {
		getCompletedAt listener = this.listener;
		if( listener != null ) {
			listener.onError( ex );
		}
	}

	public void detachListener() {
		listener = null;
	}

	@Override
	public void setSSLParameters( SSLParameters sslParameters ) {
		try {
			super.setSSLParameters( sslParameters );
		} catch ( NoSuchMethodError ignored ) {
			// the underlying call may be missing; ignore it
		}
	}

}
