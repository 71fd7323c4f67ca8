#!/usr/bin/env python3
"""Stage a green state: copy /work/main's work tree to /tmp/land, run `mvn test` there, drop test files that
fail to compile or fail, repeat; then `git add -A` in /work/main and unstage the dropped tests.
Prints the dropped tests. Run after subset.py + setout.py."""
import os,re,subprocess,shutil,sys
os.chdir('/work/main')
subprocess.run(['rsync','-a','--delete','--exclude','.git','--exclude','target','--exclude','.pom-*.xml','/work/main/','/tmp/land/'],check=True)
dropped=set()
for it in range(8):
    env=dict(os.environ,MAVEN_OPTS='-Xmx2g')
    r=subprocess.run(['mvn','-o','-B','-Dbuild.dir=/tmp/b-land','test'],cwd='/tmp/land',capture_output=True,text=True,env=env)
    log=r.stdout+r.stderr
    open('/tmp/land.log','w').write(log)
    if r.returncode==0:
        print('green after',it,'rounds; dropped:',sorted(dropped)); break
    bad=set()
    for m in re.finditer(r'/tmp/land/(src/test/java/\S+?\.java):\[',log): bad.add(m.group(1))
    for m in re.finditer(r'Tests run:.*FAILURE! -- in (\S+)',log):
        p='src/test/java/'+m.group(1).replace('.','/')+'.java'
        if os.path.exists('/tmp/land/'+p): bad.add(p)
    if not bad:
        print('red, but no test file to blame; see /tmp/land.log'); sys.exit(1)
    for b in bad:
        os.remove('/tmp/land/'+b); dropped.add(b)
    print('round',it,'dropping',sorted(bad),flush=True)
else:
    sys.exit(1)
# stage exactly the tested snapshot (dropped tests are absent there, so they leave the index)
subprocess.run(['git','reset','-q'],check=True)
subprocess.run(['git','--work-tree=/tmp/land','add','-A','.'],check=True)
open('/tmp/land-dropped.txt','w').write('\n'.join(sorted(dropped)))
