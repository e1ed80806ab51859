package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Runs a 6-packet ping and feeds the per-reply RTT, the average RTT and the packet loss to the UI;
 * packet loss stays "-" if no summary line is parsed.
 */
suspend fun TestFragment.pingTask() {
    try {
            packetLoss = "-"
            // Earlier samples are cleared so jitter is computed from this run alone.
            mListPing.clear()
            
            // Create ping process
            val processBuilder = ProcessBuilder("ping", "-c 6", "www.google.com")
            // Errors are merged into the same stream so one reader sees all output.
            processBuilder.redirectErrorStream(true)
            val process = processBuilder.start()
            
            // Read process output
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            var line: String
            
            // Process ping output lines; lines read while the test is stopped are skipped
            while (true) {
                // The stream ends without an rtt line when every packet is lost; the final update still runs.
                line = reader.readLine() ?: break
                if (JavaConstants.IS_SPEED_TEST_RUNNING) {
                    // Extract RTT from icmp_seq lines
                    if (line.contains("icmp_seq")) {
                        var rttLine = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // The next-to-last space-separated field of a reply holds "time=X", so
                        // "... ttl=117 time=12.3 ms" gives 12.3.
                        val timeParts = rttLine[rttLine.size - 2]
                        instantRtt = JavaUtils.getDoubleValue(timeParts.replace("time=", ""))
                        // Samples are stored truncated to whole milliseconds for jitter.
                        mListPing.add(instantRtt.toInt())
                        mContext.runOnUiThread(UiUpdateTask(this, 7))
                    }
                    
                    // Extract packet loss information
                    if (line.contains("packets transmitted") && line.contains("packet loss")) {
                        val packetLossMatch = "(\\d+)% packet loss".toRegex().find(line)
                        if (packetLossMatch != null && packetLossMatch.groupValues.size > 1) {
                            // From "6 packets transmitted, 5 received, 16% packet loss", group 1
                            // is 16 and the value becomes "16%".
                            packetLoss = packetLossMatch.groupValues[1] + "%"
                        }
                    }
                    
                    // Extract average RTT
                    if (line.startsWith("rtt ")) {
                        val rttData = line.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // In "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" the fifth slash field
                        // is 12.3, the average.
                        val rttValue = rttData[4]
                        avgRtt = JavaUtils.getDoubleValue(rttValue)
                        mContext.runOnUiThread(UiUpdateTask(this, 8))
                        // The summary is the last useful line, so reading stops here before the
                        // stream ends.
                        break
                    }
                }
            }
            
            // Clean up process
            process.waitFor()
            reader.close()
            
            // Update UI with final ping results
            mContext.runOnUiThread(UiUpdateTask(this, 9))
            
        } catch (e: ArithmeticException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
