package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

/**
 * Udalost oznamujici ukonceni aplikace. 
 * Je vysilana z aktivity, ktera ohlasi ukonceni vsem okamzite zivym aktivitam, 
 * na ktere se zavola sigal zabijeme aktivitu
 * 
 *
 */
public class StopApplication {
}
