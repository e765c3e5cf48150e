/*
 * Main activity that ties the app together. On creation it reads or creates a per-install ID and
 * loads the saved application data, then shows a JavaScript-enabled web page that can call
 * LoadPage back through a bridge. On each start it requests an advertisement from a web service,
 * with the install ID in the query. The reply arrives in webPageResult, which shows it in a dialog
 * whose confirmation comes back to OnYes with the Adv context key. HTTP, dialog and timer
 * callbacks all return to this activity through the contract interfaces, and each carries a key
 * constant that tells them apart.
 */
package zenratra.com.gicapodanno.forms;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import zenratra.com.gicapodanno.R;
import zenratra.com.gicapodanno.contract.IDialogConfirm;
import zenratra.com.gicapodanno.contract.IHttpRequestHelper;
import zenratra.com.gicapodanno.contract.ITimeHelper;
import zenratra.com.gicapodanno.type.DatiApplicazione;
import zenratra.com.gicapodanno.util.DateUtil;
import zenratra.com.gicapodanno.util.DialogForm;
import zenratra.com.gicapodanno.util.FileHelper;
import zenratra.com.gicapodanno.util.FileSystemHelper;
import zenratra.com.gicapodanno.util.HttpRequestHelper;
import zenratra.com.gicapodanno.util.TimerHelper;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;

public class Main extends Activity implements IDialogConfirm,IHttpRequestHelper,ITimeHelper,Comparator<Integer> {
    /**
     * These keys are passed to HttpRequestHelper and TimerHelper and come back in their callbacks,
     * so results can be told apart.
     */
    private static final int KEY_SERVICE=0;
    private static final int KEY_ADV =1;
    private static final int KEY_TIMER=2;
    private static final String QRY_ID="id";
    private static final String KEY_INFO="info";
    private static final String KEY_CANCEL="cancel";
    private static final String KEY_END_STEP="endstep";
    private static final String APPINIT_TXT="appinit.txt";
    private static final String ADV="Adv";
    private static final String URL_SERVICE_ADV="http://www.appvendor.example/GetADV.asp";


    String InstallaID="";

    DatiApplicazione dati =null;
    TimerHelper timer = null;

	private static final int STATO_INIT =0;
	private static final int STATO_GAME =1;
	private static final int STATO_END_STEP =2;
	private static final int TIMER = 1000;
    private static final String CONDIZIONI="Condizioni";


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);

        // The install ID must be set before onStart runs, because CaricaAdv puts it in the
        // advertisement query.
        CreaLeggiInstallID();
        LeggiDati();
		WebView web = findViewById(R.id.WebObj);

        web.getSettings().setJavaScriptEnabled(true);
        // Exposes this activity to page scripts, so page scripts can call only the methods marked
        // JavascriptInterface, such as LoadPage.
        web.addJavascriptInterface(this,"injectedObject");

        DateUtil util = new DateUtil();
        web.loadUrl("http://www.appvendor.example/contoallarovescia/default.htm?diso=" + util.GetDateISO());

    }
    @JavascriptInterface
    public void LoadPage(final String pUrl)
    {
        // Bridge calls arrive on a background thread, and a WebView may be used only on the UI
        // thread, so the load is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebView web = findViewById(R.id.WebObj);
                web.loadUrl(pUrl);
            }
        });
    }

	@Override
	protected void onStart() {
		super.onStart();
		this.CaricaAdv();
        this.ImpostaGUI();
	}

	private void StartTimer(int pDurata)
	{
		// The duration is multiplied by TIMER before it reaches TimerHelper, so an argument of 5
		// is passed on as 5000.
		timer = new TimerHelper(this,KEY_TIMER,pDurata*TIMER);
		timer.start();
	}
	private void ImpostaGUI()
	{
	}


    public boolean SalvaDati()
    {
        boolean r=true;
        try {
            // If saving fails, the method shows the error dialog and returns false.
            FileHelper.salvaDati(this, this.dati);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            r=false;
            DialogForm.ShowError(this, e);
        }
        return r;
    }

    public void cmdElabora_OnClick(View obj)
    {
        try {
            DialogForm.ShowCondizioni(this,KEY_INFO,true,this);
        }
        catch (Exception err)
        {
            DialogForm.ShowError(this,err);
        }
    }

    private ArrayList<String> GetArrayList(String[] d)
    {
        ArrayList<String> ret = new ArrayList<>();
        // Copies the entries in array order, so an empty array gives an empty list.
        for (String aD : d)
            ret.add(aD);
        return ret;
    }

	private void CaricaAdv()
	{
		HttpRequestHelper httr = new HttpRequestHelper(this,KEY_ADV);
		httr.execute(URL_SERVICE_ADV+"?"+QRY_ID+"="+InstallaID);
	}
	
	private boolean LeggiDati()
	{
		boolean r=true;
		Object res=null;
		try {
			res  = FileHelper.getDati(this);
			// If no saved data comes back, a fresh DatiApplicazione is created and saved at once,
			// so the next start finds stored data.
			if (res!=null)
			{
				this.dati = (DatiApplicazione)res;
			}
			else
			{
                this.dati = new DatiApplicazione();
                FileHelper.salvaDati(this, this.dati);
            }
		}
		catch(Exception e)
		{
			r=false;
			DialogForm.ShowError(this, e);			
			e.printStackTrace();
		}
		return r;
	}
	
	private boolean CreaLeggiInstallID()
	{
		boolean r=true;
		String FILEINI = FileSystemHelper.addDirSep(this.getFilesDir().getAbsolutePath())+ Main.APPINIT_TXT;
		String dati ="";
		try {
			
			// On later starts, the whole body of the existing file becomes the install ID.
			dati=FileHelper.leggiBodyFile(FILEINI);
			InstallaID=dati;
		}
		catch(FileNotFoundException e)
		{
			//creazione file
			r=false;
			int min=1;
			int max=100000000;
			// Produces an integer from 1 to 100000000. For example, Math.random() returning 0.5
			// gives floor(50000000 + 1) = 50000001, and the ID becomes the DateUtil integer, a
			// hyphen, then 50000001.
			int rnd = (int) Math.floor((Math.random() * max) + min);
			try {
				DateUtil d=new DateUtil();
				dati = Integer.toString(d.GetDateISO())+ "-"+Integer.toString(rnd);
				InstallaID=dati;
				FileHelper.salvaBodyFile(this, FILEINI,dati);
				// Success is reported only after the new ID has been written to the file.
				r=true;
			}
			catch(Exception e1)
			{
				r=false;
				DialogForm.ShowError(this, e1);			
				e1.printStackTrace();
			}
			
		}
		catch(Exception e)
		{
			r=false;
			DialogForm.ShowError(this, e);			
			e.printStackTrace();
		}
		return r;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId()== R.id.MnInfo)
		{
			DialogForm.ShowCondizioni(this,KEY_INFO,true,this);
		}
		return true;
	}

	@Override
	public void OnYes(String contesto) {
        if (contesto.equals(Main.KEY_INFO))
        {
        }
        else if (contesto.equals(Main.ADV))
        {
        }
        else if (contesto.equals(KEY_CANCEL))
        {
        }
	}

	@Override
	public void webPageResult(int key, boolean err,Exception e ,String dati) {
		if (err)
        {
			// Errors are shown only for KEY_SERVICE requests, so a failed advertisement request
			// produces no dialog.
			if (key==KEY_SERVICE)
            {
				DialogForm.ShowError(this,e);
			}
        }
		else
		{
			switch (key)
			{
			    case KEY_ADV:
                    // A reply that is empty or only whitespace shows no dialog.
                    if (dati.trim().length()>0)
                        DialogForm.ShowAdv(this, ADV,dati.trim(),this);
                    break;
            }

        }
    }

    @Override
    public void onInterval(int id)
    {
        // Cancels on the first tick, so the timer fires once. StartTimer must have created it
        // before this callback arrives.
        this.timer.cancel();
    }



    @Override
    public int compare(Integer pa, Integer pb) {
        return 0;
    }
}
