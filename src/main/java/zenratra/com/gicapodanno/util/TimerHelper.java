/*
 * One-shot delay on the main looper. start posts this Runnable after durata milliseconds, then run
 * passes id to the listener. cancel drops a pending post. Every start schedules one more single
 * call.
 */
package zenratra.com.gicapodanno.util;

import android.os.Handler;
import android.os.Looper;

import zenratra.com.gicapodanno.contract.ITimeHelper;

public class TimerHelper implements Runnable {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ITimeHelper listener;
	private final int id;
	private final int durata;

	public TimerHelper(ITimeHelper plistener, int pid, int pdurata)
	{
		this.listener=plistener;
		this.id=pid;
		this.durata=pdurata;
	}

	public void start()
	{
		handler.postDelayed(this, durata);
	}

	public void cancel()
	{
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		listener.onInterval(id);
	}
}
