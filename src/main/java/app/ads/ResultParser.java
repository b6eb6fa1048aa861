/*
 * Turns result pages into flat lists of row models for list adapters. Each nested AsyncTask
 * fetches its url with Jsoup in doInBackground, walks the box-ketqua blocks of the center-content
 * section, and adds entries in page order. Each entry carries a TYPE code marking it as a date,
 * header, result or prize row. onPostExecute then runs on the main thread and reaches the owning
 * fragment by casting the listener to that fragment's bridge interface. It hides the loading
 * indicator, appends the entries with native ads from MyApp placed before date entries, and calls
 * loadNativeAds. parseCommonResults does the same page walk synchronously on an already fetched
 * Document.
 */
package app.ads;

import android.os.AsyncTask;
import android.util.Log;

import com.valvotra.ketquasoxo.MyApp;
import com.valvotra.ketquasoxo.model.CommonModel;
import com.valvotra.ketquasoxo.model.Max4dDto;
import com.valvotra.ketquasoxo.model.Mega645Dto;
import com.valvotra.ketquasoxo.model.PowerDto;

import app.ads.listener.Max4dTaskListener;
import app.ads.listener.Mega645TaskListener;
import app.ads.listener.PowerTaskListener;
import app.power.PowerFragment;
import app.power.PowerFragment.PowerActivityBridge;
import app.result.ui.ResultFragment;
import app.result.ui.ResultFragment.Max4dActivityBridge;
import app.ui.mega645.MegaFragment;
import app.ui.mega645.MegaFragment.Mega645ActivityBridge;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ResultParser {

    /**
     * The url field, not the arguments passed to execute(), decides what is fetched. The listener
     * must also implement PowerActivityBridge, because onPostExecute casts it to reach the
     * fragment and throws ClassCastException otherwise.
     */
    public static class PowerTask extends AsyncTask<String,Integer,List<PowerDto>> {
        public String url;
        public PowerTaskListener listener;

        public PowerTask(String url, PowerTaskListener listener) {
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public List<PowerDto> doInBackground(String... voids) {
            List<PowerDto> result = new ArrayList<>();
            try {
                Document document = Jsoup.connect(url).get();
                // Jsoup selections return empty lists rather than null when nothing matches, so a
                // page without center-content fails here at get(0), not with a null.
                Element content = document.select("div[id=content]").select("section[id=center-content]").get(0);
                //div[class=mega]
                String money = content.select("div[class=mega]").select("strong").text().trim();
                PowerDto powerDto = new PowerDto();
                powerDto.TYPE = 1;
                powerDto.MONEY = money;
                result.add(powerDto);

                // Each box-ketqua block contributes a date entry followed by its own result and
                // prize entries.
                ArrayList<Element> boxResult = content.select("div[class=box-ketqua]");
                for(int i=0; i<boxResult.size(); i++){
                    Element boxR = boxResult.get(i);
                    PowerDto prizeDate = new PowerDto();
                    prizeDate.TYPE = 2;
                    prizeDate.DATE = boxR.select("h2").text().trim();
                    result.add(prizeDate);
                    //div[class=box-table]
                    ArrayList<Element> boxResultTable = boxR.select("div[class=box-table]").select("table[class=result]").select("tbody");
                    // A box without a result tbody gets an empty row list, so both size checks
                    // below fail and no TYPE 3 entry is added for it.
                    Element boxResultTableGroup = boxResultTable.isEmpty() ? null : boxResultTable.get(0);
                    ArrayList<Element> rGroup = boxResultTableGroup == null ? new ArrayList<Element>() : boxResultTableGroup.select("tr");
                    // Row 0 of the result table is not read. Rows 1 and 2 each supply a title from
                    // the first cell and a value from the second, and only the row-1 entry is
                    // flagged ISCOLOR.
                    if(rGroup.size()>1){
                        PowerDto resultDto = new PowerDto();
                        resultDto.RESULT_TITLE = rGroup.get(1).select("td").get(0).text().trim();
                        resultDto.RESULT = rGroup.get(1).select("td").get(1).text().trim();
                        resultDto.TYPE = 3;
                        resultDto.ISCOLOR = true;
                        result.add(resultDto);
                    }
                    if(rGroup.size()>2){
                        PowerDto resultDto = new PowerDto();
                        resultDto.RESULT_TITLE = rGroup.get(2).select("td").get(0).text().trim();
                        resultDto.RESULT = rGroup.get(2).select("td").get(1).text().trim();
                        resultDto.TYPE = 3;
                        result.add(resultDto);
                    }
                    //div[class=box-table]
                    ArrayList<Element> boxTableGroup = boxR.select("div[class=box-table]").select("table[class=trunggiai]").select("tbody").select("tr");
                    // A prize table with fewer than seven rows adds nothing at all, not even its
                    // report line; for example, a six-row table leaves the box with only its date
                    // and result entries.
                    if(boxTableGroup.size()<7)continue;
                    for (int b=0; b<boxTableGroup.size(); b++){
                        // Row 0 becomes the report text, row 1 the header taken from th cells, and
                        // every later row a prize line taken from td cells.
                        if(b == 0){
                            PowerDto reportDto = new PowerDto();
                            reportDto.TYPE = 4;
                            reportDto.REPORT = boxTableGroup.get(b).select("td").text().trim();
                            result.add(reportDto);
                        }else if(b == 1){
                            ArrayList<Element> th = boxTableGroup.get(b).select("th");
                            // This continue moves to the next row of the same table, so a header
                            // row with fewer than four th cells is simply left out.
                            if(th.size()<4)continue;
                            PowerDto valueDto = new PowerDto();
                            valueDto.VALUE_1 = th.get(0).text().trim();
                            valueDto.VALUE_2 = th.get(1).text().trim();
                            valueDto.VALUE_3 = th.get(2).text().trim();
                            valueDto.VALUE_4 = th.get(3).text().trim();
                            valueDto.TYPE = 5;
                            result.add(valueDto);
                        }
                        else{
                            ArrayList<Element> td = boxTableGroup.get(b).select("td");
                            if(td.size()<4)continue;
                            PowerDto valueDto = new PowerDto();
                            valueDto.VALUE_1 = td.get(0).text().trim();
                            // The second cell is stored as the count of img elements inside it,
                            // not as text; for example, three images give "3".
                            valueDto.VALUE_2 = td.get(1).select("img").size()+"";
                            valueDto.VALUE_3 = td.get(2).text().trim();
                            valueDto.VALUE_4 = td.get(3).text().trim();
                            valueDto.TYPE = 0;
                            result.add(valueDto);
                        }
                    }
                }

            } catch (IOException e) {
                // Only IOException is handled here; the list built so far, possibly empty, is
                // still returned and passed to onPostExecute.
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public void onPostExecute(List<PowerDto> max4dDtos) {
            super.onPostExecute(max4dDtos);
            if(max4dDtos!=null && max4dDtos.size()>0){
                // The cast works only when the listener implements PowerActivityBridge.
                PowerFragment fragment = ((PowerActivityBridge)listener).getParent();
                // A fragment without an activity is left untouched, so a result that arrives after
                // the fragment is detached is dropped.
                if(fragment.getActivity()!=null){
                    fragment.hideLoading();
                    for (int i=0; i<max4dDtos.size(); i++){
                        // An ad goes before every date entry except the first. With the money
                        // entry at index 0 and the first date at index 1, the condition i > 1
                        // excludes it, so the first draw gets no ad above it.
                        if(i > 1 && max4dDtos.get(i).TYPE == 2){
                            if(((MyApp)fragment.getActivity().getApplicationContext()).getRandomNativeAd()!=null)
                            fragment.adapter.addItem(AdHelper.createPowerDto(((MyApp)fragment.getActivity().getApplicationContext()).getRandomNativeAd()));
                        }
                        fragment.adapter.addItem(max4dDtos.get(i));
                    }
                    // loadNativeAds is called only after every entry has been added.
                    if(fragment.getActivity().getApplicationContext() instanceof MyApp){
                        ((MyApp)fragment.getActivity().getApplicationContext()).loadNativeAds();
                    }
                }
            }else{
                // Empty or failed result: the loader is hidden and at most one ad is added, so no
                // result rows appear.
                PowerFragment fragment = ((PowerActivityBridge)listener).getParent();
                if(fragment.getActivity()!=null){
                    fragment.hideLoading();
                    if(((MyApp)fragment.getActivity().getApplicationContext()).getRandomNativeAd()!=null)
                    fragment.adapter.addItem(AdHelper.createPowerDto(((MyApp)fragment.getActivity().getApplicationContext()).getRandomNativeAd()));
                }
            }
        }
    }

    /**
     * Follows the same fetch, parse and display pattern as PowerTask but builds Mega645Dto
     * entries, and its listener must implement Mega645ActivityBridge.
     */
    public static class Mega645Task extends AsyncTask<String,Integer,List<Mega645Dto>> {
        public String url;
        public Mega645TaskListener listener;

        public Mega645Task(String url, Mega645TaskListener listener) {
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public List<Mega645Dto> doInBackground(String... voids) {
            List<Mega645Dto> result = new ArrayList<>();
            try {
                Document document = Jsoup.connect(url).get();
                Element content = document.select("div[id=content]").select("section[id=center-content]").get(0);
                //div[class=box-ketqua]
                ArrayList<Element> boxResult = content.select("div[class=box-ketqua]");
                for(int i=0; i<boxResult.size(); i++){

                    //div[class=box-table]
                    Element boxR = boxResult.get(i);
                    ArrayList<Element> boxTableGroup = boxR.select("div[class=box-table]").select("table[class=trunggiai]").select("tbody").select("tr");
                    if(boxTableGroup.size()<6)continue;
                    for (int b=0; b<boxTableGroup.size(); b++){
                        if(b == 0){
                            // A line break is inserted before each "Kỳ" in the row text; for
                            // example, "X Kỳ Y" becomes "X \nKỳ Y".
                            String date = boxTableGroup.get(b).select("td").text().trim().replace("Kỳ","\nKỳ");
                            Mega645Dto prizeDate = new Mega645Dto();
                            prizeDate.DATE = date;
                            prizeDate.TYPE = 2;
                            result.add(prizeDate);

                            // The result comes from the em elements of the megaresult cell. text()
                            // joins them with single spaces, which the replace doubles; for
                            // example, "05 12" becomes "05  12".
                            String resultMore = boxR.select("div[class=box-table]").select("table[class=result]").select("td[class=megaresult]").select("em").text().trim().replace(" ","  ");
                            Mega645Dto resultObj = new Mega645Dto();
                            resultObj.RESULT = resultMore;
                            resultObj.TYPE = 1;
                            result.add(resultObj);
                        }else if(b == 1){
                            ArrayList<Element> th = boxTableGroup.get(b).select("th");
                            // As in PowerTask, this continue skips only this header row when it
                            // has fewer than four th cells.
                            if(th.size()<4)continue;
                            Mega645Dto resultMega645Dto = new Mega645Dto();
                            resultMega645Dto.HEADER_1 = th.get(0).text().trim();
                            resultMega645Dto.HEADER_2 = th.get(1).text().trim();
                            resultMega645Dto.HEADER_3 = th.get(2).text().trim();
                            resultMega645Dto.HEADER_4 = th.get(3).text().trim();
                            resultMega645Dto.TYPE = 3;
                            result.add(resultMega645Dto);
                        }
                        else{
                            ArrayList<Element> td = boxTableGroup.get(b).select("td");
                            if(td.size()<4)continue;
                            Mega645Dto resultMega645Dto = new Mega645Dto();
                            resultMega645Dto.HEADER_1 = td.get(0).text().trim();
                            // As in PowerTask, the second cell is recorded as the number of images
                            // it contains.
                            resultMega645Dto.HEADER_2 = td.get(1).select("img").size()+"";
                            resultMega645Dto.HEADER_3 = td.get(2).text().trim();
                            resultMega645Dto.HEADER_4 = td.get(3).text().trim();
                            resultMega645Dto.TYPE = 0;
                            result.add(resultMega645Dto);
                        }
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public void onPostExecute(List<Mega645Dto> max4dDtos) {
            super.onPostExecute(max4dDtos);
            if(max4dDtos!=null && max4dDtos.size()>0){
                MegaFragment loto645Fragment = ((Mega645ActivityBridge)listener).getParent();
                if(loto645Fragment.getActivity()!=null){
                    loto645Fragment.hideLoading();
                    for (int i=0; i<max4dDtos.size(); i++){
                        // Ads are placed by type alone, before each TYPE 2 date entry.
                        if(max4dDtos.get(i).TYPE == 2){
                            if(((MyApp)loto645Fragment.getActivity().getApplicationContext()).getRandomNativeAd()!=null)
                            loto645Fragment.adapter.addItem(AdHelper.createMega645Dto(((MyApp)loto645Fragment.getActivity().getApplicationContext()).getRandomNativeAd()));
                        }
                        loto645Fragment.adapter.addItem(max4dDtos.get(i));
                    }
                    if(loto645Fragment.getActivity().getApplicationContext() instanceof MyApp){
                        ((MyApp)loto645Fragment.getActivity().getApplicationContext()).loadNativeAds();
                    }
                }
            }else{
                MegaFragment loto645Fragment = ((Mega645ActivityBridge)listener).getParent();
                if(loto645Fragment.getActivity()!=null){
                    loto645Fragment.hideLoading();
                    if(((MyApp)loto645Fragment.getActivity().getApplicationContext()).getRandomNativeAd()!=null)
                    loto645Fragment.adapter.addItem(AdHelper.createMega645Dto(((MyApp)loto645Fragment.getActivity().getApplicationContext()).getRandomNativeAd()));
                }
                // This log line is written for every null or empty result, even when the fragment
                // has no activity.
                Log.d("HttpRequest", "result null");
            }
        }
    }

    /**
     * Builds Max4dDto entries for ResultFragment. Unlike the other two tasks, it reads every
     * result tbody and every prize tbody in a box and has no minimum row count for a table.
     */
    public static class Max4dTask extends AsyncTask<String,Integer,List<Max4dDto>> {
        public String url;
        public Max4dTaskListener listener;

        public Max4dTask(String url, Max4dTaskListener listener) {
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public List<Max4dDto> doInBackground(String... voids) {
            List<Max4dDto> result = new ArrayList<>();
            try {
                Document document = Jsoup.connect(url).get();
                Element content = document.select("div[id=content]").select("section[id=center-content]").get(0);
                //div[class=box-ketqua]
                ArrayList<Element> boxResult = content.select("div[class=box-ketqua]");
                for(int i=0; i<boxResult.size(); i++){

                    //div[class=box-table]
                    Element boxR = boxResult.get(i);
                    ArrayList<Element> boxTable = boxR.select("div[class=box-table]").select("table[class=result]").select("tbody");
                    for (Element _boxTable : boxTable){
                        ArrayList<Element> boxTableGroup = _boxTable.select("tr");
                        for (int b=0; b<boxTableGroup.size(); b++){
                            if(b == 0){
                                // Each ">" in the h3 heading becomes a comma; for example, "A > B"
                                // becomes "A , B".
                                String date = boxTableGroup.get(b).select("th").select("h3").text().trim().replace(">",",");
                                Max4dDto prizeDate = new Max4dDto();
                                prizeDate.DATE = date;
                                prizeDate.TYPE = 1;
                                result.add(prizeDate);
                            }else if(b == 1){
                                //td.kymothuong
                                Max4dDto resultMax4D = new Max4dDto();
                                resultMax4D.TYPE = 2;
                                // KYMOTHUONG takes the first td of row 1 only when one exists. DAU
                                // and DUOI are read by cell class, and a missing class yields an
                                // empty string rather than null.
                                ArrayList<Element> kymothuong = boxTableGroup.get(b).select("td");
                                if(kymothuong.size()>0){
                                    resultMax4D.KYMOTHUONG = kymothuong.get(0).text().trim();
                                }
                                resultMax4D.DAU = boxTableGroup.get(b).select("td[class=dau1]").text().trim();
                                resultMax4D.DUOI = boxTableGroup.get(b).select("td[class=duoi1]").text().trim();
                                result.add(resultMax4D);
                            }
                            else{
                                ArrayList<Element> td = boxTableGroup.get(b).select("td");
                                // Rows after the second need at least four cells; shorter rows are
                                // skipped without adding anything.
                                if(td.size()<4)continue;
                                Max4dDto resultMax4D = new Max4dDto();
                                resultMax4D.VALUE_1 = td.get(0).text().trim();
                                // Single spaces in the second cell are doubled, widening the gaps
                                // between the numbers it lists.
                                resultMax4D.VALUE_2 = td.get(1).text().trim().replace(" ","  ");
                                resultMax4D.VALUE_3 = td.get(2).text().trim();
                                resultMax4D.VALUE_4 = td.get(3).text().trim();
                                resultMax4D.TYPE = 0;
                                result.add(resultMax4D);
                            }
                        }
                    }
                    //div[class=box-table]
                    ArrayList<Element> boxTableP = boxR.select("div[class=box-table]").select("table[class=trunggiai]").select("tbody");
                    for (Element _boxTableP : boxTableP){
                        ArrayList<Element> trunggiai = _boxTableP.select("tr");
                        for(int b=0; b<trunggiai.size(); b++){
                            if(b==0){
                                String trunggiaiDate = trunggiai.get(b).select("td").text().trim();
                                Max4dDto resultMax4D = new Max4dDto();
                                resultMax4D.REPORT = trunggiaiDate;
                                resultMax4D.TYPE = 3;
                                result.add(resultMax4D);
                            }else if(b==1){
                                // Header rows (th) and body rows (td) both become TYPE 4 entries,
                                // and either is skipped when it has fewer than four cells.
                                if(trunggiai.get(b).select("th").size()<4)continue;
                                Max4dDto resultMax4D = new Max4dDto();
                                resultMax4D.TYPE = 4;
                                resultMax4D.VALUE_1 = trunggiai.get(b).select("th").get(0).text().trim();
                                resultMax4D.VALUE_2 = trunggiai.get(b).select("th").get(1).text().trim();
                                resultMax4D.VALUE_3 = trunggiai.get(b).select("th").get(2).text().trim();
                                resultMax4D.VALUE_4 = trunggiai.get(b).select("th").get(3).text().trim();
                                result.add(resultMax4D);
                            }else{
                                if(trunggiai.get(b).select("td").size()<4)continue;
                                Max4dDto resultMax4D = new Max4dDto();
                                resultMax4D.TYPE = 4;
                                resultMax4D.VALUE_1 = trunggiai.get(b).select("td").get(0).text().trim();
                                resultMax4D.VALUE_2 = trunggiai.get(b).select("td").get(1).text().trim();
                                resultMax4D.VALUE_3 = trunggiai.get(b).select("td").get(2).text().trim();
                                resultMax4D.VALUE_4 = trunggiai.get(b).select("td").get(3).text().trim();
                                result.add(resultMax4D);
                            }
                        }
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public void onPostExecute(List<Max4dDto> max4dDtos) {
            super.onPostExecute(max4dDtos);
            if(max4dDtos!=null && max4dDtos.size()>0){
                ResultFragment resultFragment = ((Max4dActivityBridge)listener).getParent();

                if(resultFragment.getActivity()!=null){
                    resultFragment.hideLoading();
                    for (int i=0; i<max4dDtos.size(); i++){
                        if(max4dDtos.get(i).TYPE == 1){
                            if(((MyApp)resultFragment.getActivity().getApplicationContext()).getRandomNativeAd()!=null)
                                resultFragment.adapter.addItem(AdHelper.createMax4dDto(((MyApp)resultFragment.getActivity().getApplicationContext()).getRandomNativeAd()));
                        }

                        resultFragment.adapter.addItem(max4dDtos.get(i));
                    }
                    if(resultFragment.getActivity().getApplicationContext() instanceof MyApp){
                        ((MyApp)resultFragment.getActivity().getApplicationContext()).loadNativeAds();
                    }
                }

            }else{
                // Logged before the fragment check, so it appears even when the fragment has no
                // activity.
                Log.d("HttpRequest", "onFail");
                ResultFragment resultFragment = ((Max4dActivityBridge)listener).getParent();
                if(resultFragment.getActivity()!=null){
                    resultFragment.hideLoading();
                    if(((MyApp)resultFragment.getActivity().getApplicationContext()).getRandomNativeAd()!=null)
                    resultFragment.adapter.addItem(AdHelper.createMax4dDto(((MyApp)resultFragment.getActivity().getApplicationContext()).getRandomNativeAd()));
                }
            }
        }
    }

    /**
     * Reads every result table inside each box-ketqua of the first center-content section. Row 0
     * of a table becomes a type 1 date entry, and four-cell rows become entries with QTY, NUMBER,
     * FIRST and END. Two-cell rows add FIRST_2 and END_2 to the last entry; rows with any other
     * cell count are ignored.
     */
    public static List<CommonModel> parseCommonResults(Document document){
        List<CommonModel> mResult = new ArrayList<>();
        ArrayList<Element> leftContent = document.select("section[id=center-content]");
        // get(0) needs at least one center-content section; without one, an
        // IndexOutOfBoundsException reaches the caller, through ResultCallable for example.
        ArrayList<Element> leftContent2 = leftContent.get(0).select("div[class=box-ketqua]");
        for(int i=0; i<leftContent2.size(); i++){
            Element data = leftContent2.get(i);
            ArrayList<Element> tb = data.select("div[class=box-table]").select("table[class=result]");
            for (Element g : tb){
                ArrayList<Element> tbs = g.select("tr");
                for (int k=0; k<tbs.size(); k++){
                    CommonModel xsmbResult;
                    if(k==0){
                        String date = tbs.get(k).select("th").select("h3").text().trim();
                        // Each ">" in the heading is turned into a comma.
                        date = date.replace(">",",");
                        xsmbResult = new CommonModel();
                        xsmbResult.DATE = date;
                        xsmbResult.type = 1;
                        mResult.add(xsmbResult);
                    }
                    else {
                        ArrayList<Element> td = tbs.get(k).select("td");
                        if(td.size() == 4){
                            xsmbResult = new CommonModel();
                            // Only the last row of each table is flagged ISCOLOR; other four-cell
                            // rows leave the flag unset.
                            if((k == (tbs.size()-1))){
                                xsmbResult.ISCOLOR = true;
                            }
                            xsmbResult.QTY = td.get(0).text().trim();
                            // Spaces between numbers become comma-space separators; for example,
                            // "12 34 56" gives "12, 34, 56".
                            xsmbResult.NUMBER = td.get(1).text().trim().replace(" ",", ");
                            xsmbResult.FIRST = td.get(2).text().trim();
                            xsmbResult.END = td.get(3).text().trim();
                            mResult.add(xsmbResult);
                        }else if (td.size() == 2){
                            // a two-cell row completes the previous entry
                            xsmbResult = mResult.get(mResult.size()-1);
                            // Row 0 of each table always adds a date entry first, so the list is
                            // never empty here. When a two-cell row directly follows the heading,
                            // the date entry itself receives these fields and becomes type 2.
                            xsmbResult.FIRST_2 = td.get(0).text().trim();
                            xsmbResult.END_2 = td.get(1).text().trim();
                            xsmbResult.type = 2;
                        }
                    }
                }
            }
        }

        // Empty when the section holds no box-ketqua blocks or none of them contains a result
        // table.
        return mResult;
    }

}
