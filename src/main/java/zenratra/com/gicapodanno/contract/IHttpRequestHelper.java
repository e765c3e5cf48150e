/*
 * HTTP outcome callback: the caller's key, error flag, exception, and response text.
 */
package zenratra.com.gicapodanno.contract;

public interface IHttpRequestHelper {
	void webPageResult(int key,boolean err,Exception ex,String dati);
}
